package listener

/** Screen that hosts an attachment view and takes its retry taps (the add-log screen). */
interface ClickListener
