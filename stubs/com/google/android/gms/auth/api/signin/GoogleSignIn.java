// Stand-in for Google Sign-In: keeps the account of the player who signed in during this run of the app
// (its Application), with no sign-in service behind it.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import com.google.android.gms.common.api.Scope;

import java.util.Arrays;

public class GoogleSignIn {
    private static Context signedInApp;
    private static GoogleSignInAccount signedInAccount;

    //上次登录的账号，没有则为null
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        // Only this run's static memory counts here; Google Sign-In also returns an account saved
        // in earlier runs.
        return context.getApplicationContext() == signedInApp ? signedInAccount : null;
    }

    public static boolean hasPermissions(GoogleSignInAccount account, Scope... scopes) {
        return account != null && account.scopes.containsAll(Arrays.asList(scopes));
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    static void signIn(Context context, GoogleSignInAccount account) {
        signedInApp = context.getApplicationContext();
        signedInAccount = account;
    }
}
