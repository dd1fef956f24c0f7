package app.runtime

import app.databinding.TextInputBinding

/** Puts a stored answer back into its row: the comment box for type "5", the main input otherwise. */
class AnswerPrefiller(val answerType: String, val row: TextInputBinding, val answer: String?) : Runnable {
    override fun run() {
        if (answerType == "5") row.secondInput.setText(answer) else row.firstInput.setText(answer)
    }
}
