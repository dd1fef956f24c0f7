package app.taltazo.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elsanix.brilator.taltazo.model.Transaction

/** One toll tag transaction as the detail screen shows it, with where the screen was opened from. */
class TaltazoTransactionDetailViewModel : ViewModel() {
    val transaction = MutableLiveData<Transaction?>()
    val isFromDetailsClick = MutableLiveData<Boolean>()
    val hashedVin = MutableLiveData<String?>()
}
