/*
 * Stand-in for the ad network SDK; it is not rebuilt here. There is no ad server: the markup
 * handed to load() is the ad itself.
 */
package com.vungle.ads;

/**
 * Listener of a full-screen ad.
 */
public interface Q_2 extends k0_2 {
}
