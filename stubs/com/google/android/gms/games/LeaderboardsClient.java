// Stand-in for Play Games' leaderboards and their server: keeps the player's best score per leaderboard in memory.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {
    private static final Map<String, Long> bestScores = new HashMap<String, Long>();

    /**
     * Kept in a static map for this process only; Play Games records the score on its server.
     */
    public void submitScore(String leaderboardId, long score) {
        Long best = bestScores.get(leaderboardId);
        if (best == null || score > best) {
            bestScores.put(leaderboardId, score);
        }
    }

    //排行榜界面的Intent
    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        Intent intent = new Intent("com.google.android.gms.games.SHOW_LEADERBOARD");
        intent.putExtra("leaderboardId", leaderboardId);
        if (bestScores.containsKey(leaderboardId)) {
            intent.putExtra("score", bestScores.get(leaderboardId).longValue());
        }
        return Tasks.forResult(intent);
    }
}
