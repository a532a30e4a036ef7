// Stand-in for Google Sign-In's client.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.e.h;

public class b {
    private final Context context;
    private final GoogleSignInOptions options;

    b(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    //静默登录：只有本次运行中登录过的玩家才成功
    public h<GoogleSignInAccount> b() {
        GoogleSignInAccount account = a.a(context);
        return new h<GoogleSignInAccount>(a.a(account, options.b()) ? account : null);
    }

    //玩家登录界面
    public Intent a() {
        return new Intent(context, SignInActivity.class).putExtra(SignInActivity.SCOPES, options.b());
    }
}
