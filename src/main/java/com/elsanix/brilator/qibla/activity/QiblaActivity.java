/*
 * Subclass of BaseActivity that adds no members, so all of its behavior comes from BaseActivity.
 */
package com.elsanix.brilator.qibla.activity;

import app.base.BaseActivity;

public final class QiblaActivity extends BaseActivity {
}
