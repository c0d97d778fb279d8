/*
 * Static getters and setters over the shared CommPrefersUtils preferences for attribution flags,
 * ids and ad counters and eCPM totals, plus BigDecimal-based add and div helpers. Each getter
 * returns a fixed default ("", false, 0 or "0.0") when the preferences are unavailable, and each
 * setter then writes nothing. Several preference keys differ from the method names, so lookups
 * must use the key strings shown here. The eCPM savers add a new value to a running total and
 * store the sum as text.
 */
package com.qq.attribution;

import com.qq.tools.CommPrefersUtils;

import java.math.BigDecimal;

public class AttributionUtils {
	/**
	 * Stored under af_sub3_data; saveAfKeyEvent writes the same key.
	 */
	public static String getAfKeyEvent() {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			return CommPrefersUtils.getSharedPreferences().getString("af_sub3_data", "");
		} else {
			return "";
		}
	}

	public static void saveAfKeyEvent(String af_key_event) {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			CommPrefersUtils.getSharedPreferences().edit().putString("af_sub3_data", af_key_event).apply();
		}
	}

	public static boolean getAfInitCompleteStatus() {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			return CommPrefersUtils.getSharedPreferences().getBoolean("af_init_call_complete", false);
		} else {
			return false;
		}
	}

	public static void saveAfInitCompleteStatus(boolean status) {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			CommPrefersUtils.getSharedPreferences().edit().putBoolean("af_init_call_complete", status).apply();
		}
	}

	public static boolean getAdKeyActionEventStatus() {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			return CommPrefersUtils.getSharedPreferences().getBoolean("ad_key_action_event_status", false);
		} else {
			return false;
		}
	}

	public static void saveAdKeyActionEventStatus(boolean adKeyActEnv) {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			CommPrefersUtils.getSharedPreferences().edit().putBoolean("ad_key_action_event_status", adKeyActEnv).apply();
		}
	}

	public static String getWXOpenIdData() {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			return CommPrefersUtils.getSharedPreferences().getString("wx_open_id_data", "");
		} else {
			return "";
		}
	}

	public static void saveWXOpenIdData(String openId) {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			CommPrefersUtils.getSharedPreferences().edit().putString("wx_open_id_data", openId).apply();
		}
	}

	/**
	 * Stored under af_sub2_data, not under a key named after activation.
	 */
	public static String getAfActivate() {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			return CommPrefersUtils.getSharedPreferences().getString("af_sub2_data", "");
		} else {
			return "";
		}
	}

	public static void saveAfActivate(String activate) {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			CommPrefersUtils.getSharedPreferences().edit().putString("af_sub2_data", activate).apply();
		}
	}

	/**
	 * Stored under bytedance_activate_status and defaults to false.
	 */
	public static boolean getHasActivate() {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			return CommPrefersUtils.getSharedPreferences().getBoolean("bytedance_activate_status", false);
		} else {
			return false;
		}
	}

	public static void saveHasActivate(boolean status) {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			CommPrefersUtils.getSharedPreferences().edit().putBoolean("bytedance_activate_status", status).apply();
		}
	}

	//af_conversion_data
	public static void saveAfConversionData(String condata) {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			CommPrefersUtils.getSharedPreferences().edit().putString("af_conversion_data", condata).apply();
		}

	}

	public static String getAfConversionData() {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			return CommPrefersUtils.getSharedPreferences().getString("af_conversion_data", "");
		} else {
			return "";
		}

	}

	/**
	 * Analytics.initAppsFlyer calls this only while getFirstInstallDate still returns 0.
	 */
	public static void saveFirstInstallDate(long time) {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			CommPrefersUtils.getSharedPreferences().edit().putLong("af_first_install_date", time).apply();
		}

	}


	/**
	 * Stored under af_sub1_data.
	 */
	public static String getAfTracker() {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			return CommPrefersUtils.getSharedPreferences().getString("af_sub1_data", "");
		} else {
			return "";
		}
	}

	public static void saveAfTracker(String af_tracker) {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			CommPrefersUtils.getSharedPreferences().edit().putString("af_sub1_data", af_tracker).apply();
		}
	}

	/**
	 * 0 means no date has been stored yet, and it is also what returns when the preferences are
	 * unavailable.
	 */
	public static long getFirstInstallDate() {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			return CommPrefersUtils.getSharedPreferences().getLong("af_first_install_date", 0);
		} else {
			return 0;
		}

	}

	/**
	 * Going through Double.toString keeps the decimal form, so 0.1 + 0.2 gives 0.3 instead of
	 * 0.30000000000000004.
	 */
	public static double add(double d1, double d2) {
		BigDecimal b1 = new BigDecimal(Double.toString(d1));
		BigDecimal b2 = new BigDecimal(Double.toString(d2));
		return b1.add(b2).doubleValue();
	}

	/**
	 * Rounds the quotient half-up to 7 decimal places: 1 / 3 gives 0.3333333. A zero divisor makes
	 * BigDecimal.divide throw ArithmeticException.
	 */
	public static double div(double d1, double d2) {
		return new BigDecimal(Double.toString(d1)).divide(new BigDecimal(Double.toString(d2)), 7, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	public static void saveInterCount(int count) {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			CommPrefersUtils.getSharedPreferences().edit().putInt("af_inter_count", count).apply();
		}
	}

	public static int getInterCount() {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			return CommPrefersUtils.getSharedPreferences().getInt("af_inter_count", 0);
		} else {
			return 0;
		}
	}

	/**
	 * The total is kept as text; callers parse it themselves, and "0.0" stands for nothing stored.
	 */
	public static String getInterECpm() {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			return CommPrefersUtils.getSharedPreferences().getString("af_inter_eCpm", "0.0");
		} else {
			return "0.0";
		}
	}

	/**
	 * Adds eCpm to the caller's total, stores the sum as text and returns it: 1.2 plus 0.35 stores
	 * "1.55" and returns 1.55. A zero or negative eCpm stores nothing and returns 0, not the total
	 * passed in.
	 */
	public static double saveInterECpm(double totalECpm, double eCpm) {
		if (eCpm > 0) {
			totalECpm = add(totalECpm, eCpm);
			if (CommPrefersUtils.getSharedPreferences() != null) {
				CommPrefersUtils.getSharedPreferences().edit().putString("af_inter_eCpm", String.valueOf(totalECpm)).apply();
			}
			return totalECpm;
		}
		return 0;
	}

	public static void saveRewardedCount(int count) {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			CommPrefersUtils.getSharedPreferences().edit().putInt("af_rewarded_count", count).apply();
		}
	}

	public static int getRewardedCount() {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			return CommPrefersUtils.getSharedPreferences().getInt("af_rewarded_count", 0);
		} else {
			return 0;
		}
	}

	public static String getRewardedECpm() {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			return CommPrefersUtils.getSharedPreferences().getString("af_rewarded_eCpm", "0.0");
		} else {
			return "0.0";
		}
	}

	/**
	 * Same rule as saveInterECpm, applied to the af_rewarded_eCpm key.
	 */
	public static double saveRewardedECpm(double totalECpm, double eCpm) {
		if (eCpm > 0) {
			totalECpm = add(totalECpm, eCpm);
			if (CommPrefersUtils.getSharedPreferences() != null) {
				CommPrefersUtils.getSharedPreferences().edit().putString("af_rewarded_eCpm", String.valueOf(totalECpm)).apply();
			}
			return totalECpm;
		}

		return 0;
	}

	/**
	 * Same add-and-store rule, applied to the all_ad_total_eCpm key that getAllAdTypeECpm reads.
	 */
	public static double saveAllAdTypeECpm(double totalECpm, double eCpm) {
		if (eCpm > 0) {
			double result = add(totalECpm, eCpm);
			if (CommPrefersUtils.getSharedPreferences() != null) {
				CommPrefersUtils.getSharedPreferences().edit().putString("all_ad_total_eCpm", String.valueOf(result)).apply();
			}
			return result;
		}

		return 0;
	}

	public static String getAllAdTypeECpm() {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			return CommPrefersUtils.getSharedPreferences().getString("all_ad_total_eCpm", "0.0");
		} else {
			return "0.0";
		}
	}


}
