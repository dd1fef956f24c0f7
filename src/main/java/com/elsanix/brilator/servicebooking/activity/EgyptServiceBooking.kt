/*
 * Shows a curved, cyclic wheel picker of fixed amount labels and logs each selection; the back
 * button closes the screen.
 */
package com.elsanix.brilator.servicebooking.activity

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brilator.turkey.R
import app.databinding.AbstractWheelPickerBinding

class EgyptServiceBooking : AppCompatActivity() {
    lateinit var binding : AbstractWheelPickerBinding
    /**
     * Entries are display strings, some with thousands separators, so they are shown as text and
     * never parsed; index 0 is "0".
     */
    private val amountOptions = listOf(
        "0",
        "1000","5000","10,000","20,000","30,000","40,000","50,000"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_egypt_service_booking)
        binding.lifecycleOwner = this

        binding.wheelPicker.data = amountOptions
        binding.wheelPicker.visibleItemCount = 6
        binding.wheelPicker.selectedItemTextColor = resources.getColor(R.color.blue_button)
        binding.wheelPicker.isCurved = true
        binding.wheelPicker.isCyclic = true
        // The position indexes amountOptions because that same list was given to the picker as its
        // data; the selection is only logged and not stored anywhere.
        binding.wheelPicker.setOnItemSelectedListener{
                picker, data, position ->
            Log.d("Picker", "The item is changed to " + amountOptions[position])
        }
        binding.backButton.setOnClickListener { finish() }
    }
}
