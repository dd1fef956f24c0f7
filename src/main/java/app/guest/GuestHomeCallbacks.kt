package app.guest

/** Marks the guest home tab, which the guest dashboard hosts as its first page. */
interface GuestHomeCallbacks
