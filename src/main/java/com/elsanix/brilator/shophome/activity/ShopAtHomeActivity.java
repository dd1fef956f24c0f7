/*
 * Declares a final activity whose whole behavior is inherited from BaseActivity.
 */
package com.elsanix.brilator.shophome.activity;

import app.base.BaseActivity;

public final class ShopAtHomeActivity extends BaseActivity {
}
