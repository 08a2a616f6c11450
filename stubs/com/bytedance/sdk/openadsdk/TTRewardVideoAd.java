// Stand-in for the Pangle ad SDK: a reward video ad (a type only; the stand-in never loads one).
package com.bytedance.sdk.openadsdk;

public interface TTRewardVideoAd {
}
