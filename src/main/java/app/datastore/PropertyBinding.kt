package app.datastore

/** Names the preferences store whose file DataStoreFileProvider builds. */
class PropertyBinding(@JvmField val storageFileName: String)
