package app.base

import com.bumptech.glide.d_2
import com.elsanix.brilator.base.activity.NCWebViewActivity

class WebViewActionTask(val activity : NCWebViewActivity?, val mode : Int) : Runnable {
     override fun run() {
           // Mode 0 hands the fragment manager to the dialog helper, any other mode reloads the page URL
           when(mode){
             0 -> d_2.dismissProgressDialog(activity!!.supportFragmentManager)
              else -> activity!!.binding?.webView?.loadUrl(activity!!.webUrl!!)
           }
     }
}
