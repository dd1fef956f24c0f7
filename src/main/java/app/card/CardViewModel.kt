package app.card

import androidx.lifecycle.E_2
import androidx.lifecycle.ViewModel

/** Amount entry of a card payment: the typed amount and whether it is a valid positive value. */
class CardViewModel : ViewModel() {
    val amount = E_2<String?>()
    val amountValid = E_2<Boolean>()
}
