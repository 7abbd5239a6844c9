/*
 * Stand-in for Google Play services (see README): leaderboards kept in memory. Each board keeps
 * the player's best (lowest) raw score; nothing is sent anywhere.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.Leaderboards;

import java.util.HashMap;

public final class Games {

	public static final Leaderboards Leaderboards = new LocalLeaderboards();

	private Games() {
	}

	private static final class LocalLeaderboards implements Leaderboards {

		private final HashMap<String, Long> bestScores = new HashMap<String, Long>();

		@Override
		public Intent getLeaderboardIntent(GoogleApiClient apiClient, String leaderboardId) {
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS").putExtra("leaderboardId", leaderboardId);
		}

		@Override
		public PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(GoogleApiClient apiClient,
				String leaderboardId, int span, int leaderboardCollection) {
			final Long best = bestScores.get(leaderboardId);
			return new PendingResult<LoadPlayerScoreResult>(new LoadPlayerScoreResult() {
				@Override
				public Status getStatus() {
					return new Status(GamesStatusCodes.STATUS_OK);
				}

				@Override
				public LeaderboardScore getScore() {
					if (best == null) {
						return null;
					}
					return new LeaderboardScore() {
						@Override
						public long getRawScore() {
							return best;
						}
					};
				}
			});
		}

		@Override
		public PendingResult<SubmitScoreResult> submitScoreImmediate(GoogleApiClient apiClient,
				String leaderboardId, long score) {
			Long best = bestScores.get(leaderboardId);
			// A lower score always wins here, whatever the order a real leaderboard is set up
			// with.
			if (best == null || score < best) {
				bestScores.put(leaderboardId, score);
			}
			return new PendingResult<SubmitScoreResult>(new SubmitScoreResult() {
				@Override
				public Status getStatus() {
					return new Status(GamesStatusCodes.STATUS_OK);
				}
			});
		}
	}
}
