// Stand-in for Google Sign-In's options: the scopes that a sign-in asks for.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    //游戏登录选项
    public static final GoogleSignInOptions b = new GoogleSignInOptions("games_lite");

    private final String[] scopes;

    private GoogleSignInOptions(String... scopes) {
        this.scopes = scopes;
    }

    public String[] b() {
        return scopes.clone();
    }
}
