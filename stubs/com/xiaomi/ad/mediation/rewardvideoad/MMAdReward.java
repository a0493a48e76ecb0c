// Stand-in for the Xiaomi mediation ad SDK, which no registry serves: only what this project calls.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
