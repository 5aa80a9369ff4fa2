/*
 * Defines an activity whose behavior all comes unchanged from Capacitor's BridgeActivity.
 */
package com.sydavan.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
