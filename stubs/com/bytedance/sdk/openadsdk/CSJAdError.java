// Stand-in for the Pangle ad SDK: the error of a failed ad load (the app reads nothing from it).
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
}
