package picker

/** Screen that owns the favourite-places list and answers its select and delete taps. */
interface DialogCallback
