// Stand-in for the ad SDK's error, handed to onNoAD.
package com.qq.e.comm.util;

public class AdError {
}
