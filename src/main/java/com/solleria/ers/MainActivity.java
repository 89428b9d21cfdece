/*
 * Declares the app's activity, which adds nothing to Capacitor's BridgeActivity.
 */
package com.solleria.ers;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
