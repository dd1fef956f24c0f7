package provider

/** A screen that hosts the provider pages and the promotion carousel; the pagers keep it as their owner. */
interface ProviderListener
