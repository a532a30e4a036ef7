// Stand-in for Google Sign-In's client.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    //静默登录：只有本次运行中登录过的玩家才成功
    public Task<GoogleSignInAccount> silentSignIn() {
        // No service call: this succeeds only from the account held in memory, whereas Google
        // Sign-In asks its service.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (GoogleSignIn.hasPermissions(account, options.getScopeArray())) {
            return Tasks.forResult(account);
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }

    //玩家登录界面
    public Intent getSignInIntent() {
        return new Intent(context, SignInActivity.class).putExtra(SignInActivity.SCOPES, options.getScopeArray());
    }
}
