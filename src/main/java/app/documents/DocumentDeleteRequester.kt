/*
 * Sends a wallet document delete request through the Retrofit instance of an ApiClient constructed
 * with the user adapter base URL. The result reaches deleteResult through DocumentCallback kind 2.
 */
package app.documents

import androidx.lifecycle.E_2
import app.retrofit.ApiClient
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.document.model.DocumentDeleteRequest

class DocumentDeleteRequester(type: Int) : ApiClient(NissanApplication.USER_ADAPTER_BASE_URL) {
    val uploadResult = E_2<DataWrapper<*>>()
    val fetchResult = E_2<DataWrapper<*>>()
    val deleteResult = E_2<DataWrapper<*>>()

    fun deleteDocument(s: String?) {
        val request = DocumentDeleteRequest(s)
        // The double-bang throws if ApiClient has no Retrofit instance.
        val retrofit = this.retrofit!!
        retrofit.create(APIInterface::class.java).deleteWalletDocument(request).enqueue(DocumentCallback(this, 2))
    }
}
