/*
 * Stand-in for Google Play services (see README): the leaderboard calls.
 */
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

/**
 * Declares only three calls; the real Leaderboards interface has more, such as loading top scores.
 */
public interface Leaderboards {

	interface LoadPlayerScoreResult extends Result {
		LeaderboardScore getScore();
	}

	interface SubmitScoreResult extends Result {
	}

	Intent getLeaderboardIntent(GoogleApiClient apiClient, String leaderboardId);

	PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(GoogleApiClient apiClient,
			String leaderboardId, int span, int leaderboardCollection);

	PendingResult<SubmitScoreResult> submitScoreImmediate(GoogleApiClient apiClient, String leaderboardId,
			long score);
}
