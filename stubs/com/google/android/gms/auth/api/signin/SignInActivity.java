// Stand-in for Google Sign-In's screen: started, it signs the player in with the scopes asked for and closes.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.api.Scope;

public class SignInActivity extends Activity {
    static final String SCOPES = "scopes";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignIn.signIn(this, new GoogleSignInAccount(getIntent().getParcelableArrayExtra(SCOPES, Scope.class)));
        setResult(RESULT_OK);
        finish();
    }
}
