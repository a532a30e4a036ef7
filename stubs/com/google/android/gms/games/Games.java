// Stand-in for Play Games: hands out the leaderboards client of the stand-in in LeaderboardsClient.
package com.google.android.gms.games;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class Games {
    //排行榜客户端
    public static LeaderboardsClient getLeaderboardsClient(Context context, GoogleSignInAccount account) {
        // Both arguments are unused here, unlike in Play Games.
        return new LeaderboardsClient();
    }
}
