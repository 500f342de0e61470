/*
 * Stand-in for the ad network SDK; it is not rebuilt here. There is no ad server: the markup
 * handed to load() is the ad itself.
 */
package com.vungle.ads;

/**
 * Ad configuration; the adapters pass the default one.
 */
public class d_2 {
}
