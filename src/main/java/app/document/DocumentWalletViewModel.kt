/*
 * Loads the document wallet list through the shared requester and exposes that requester's result
 * and error holders to observers.
 */
package app.document

import androidx.lifecycle.E_2
import app.documents.DocumentCallback
import app.documents.DocumentDeleteRequester
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.document.model.DocumentDetailItem
import com.elsanix.brilator.api.APIInterface

class DocumentWalletViewModel : SurveyViewModel() {

    var searchQuery: String? = ""
    var selectedIndex: Int? = null
    var documents: List<DocumentDetailItem>? = null

    val loading: E_2<Boolean?> = E_2()
    val loadingLiveData: E_2<Boolean?> = E_2()

    val repository: DocumentDeleteRequester = DocumentDeleteRequester(0)

    val documentsState = repository.uploadResult

    val errorState = repository.deleteResult

    fun loadDocumentWallet() {
        // surveyResult.k(true) runs before the request is enqueued, and repository.retrofit must
        // be non-null or the !! throws.
        surveyResult?.k(true)

        repository.retrofit!!.create(APIInterface::class.java).getListDocumentWallet()
            .enqueue(DocumentCallback(repository, 1))
    }
}
