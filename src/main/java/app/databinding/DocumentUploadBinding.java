/*
 * Abstract binding that exposes three document views and two containers and keeps an editor view
 * model for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.editor.EditorViewModel;

import com.elsanix.brilator.registration.util.DocumentCustomView;

public abstract class DocumentUploadBinding extends ViewDataBinding {
   public final ConstraintLayout firstContainer;
   public final DocumentCustomView firstDocumentView;
   public final ConstraintLayout secondContainer;
   public final DocumentCustomView secondDocumentView;
   public final DocumentCustomView thirdDocumentView;
   public EditorViewModel viewModel;

   public DocumentUploadBinding(Object bindingComponent, View root, DocumentCustomView firstDocumentView, DocumentCustomView secondDocumentView, DocumentCustomView thirdDocumentView, ConstraintLayout firstContainer, ConstraintLayout secondContainer) {
      // Reserves eleven local field slots in the base class for observables that a subclass
      // registers.
      super(bindingComponent, root, 11);
      this.firstDocumentView = firstDocumentView;
      this.secondDocumentView = secondDocumentView;
      this.thirdDocumentView = thirdDocumentView;
      this.firstContainer = firstContainer;
      this.secondContainer = secondContainer;
   }

   /**
    * Left to the concrete class, which decides how the viewModel field is set and what rebinding
    * follows.
    */
   public abstract void setViewModel(EditorViewModel viewModel);
}
