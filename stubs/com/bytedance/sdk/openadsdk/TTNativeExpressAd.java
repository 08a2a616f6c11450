// Stand-in for the Pangle ad SDK: a native express ad (a type only; the stand-in never loads one).
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
}
