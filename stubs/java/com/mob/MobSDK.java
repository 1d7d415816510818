package com.mob;

/**
 * Stand-in for MobSDK, the base of ShareSDK (not served by any registry): records whether the
 * user accepted the privacy policy.
 */
public class MobSDK {

    private static boolean policyGranted;

    /** The callback (may be null) is not called: nothing is sent anywhere. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }
}
