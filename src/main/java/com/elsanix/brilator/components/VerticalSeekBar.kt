package com.elsanix.brilator.components

import android.content.Context
import android.util.AttributeSet

/** The vertical seek bar under the name the layouts and bindings of the ambient light and camera screens use. */
open class VerticalSeekBar(context: Context, attrs: AttributeSet?) : com.elsanix.brilator.mil.widget.VerticalSeekBar(context, attrs)
