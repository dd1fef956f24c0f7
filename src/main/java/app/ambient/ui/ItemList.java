/*
 * Raw ArrayList subclass with no added members; it only provides a distinct type.
 */
package app.ambient.ui;

import java.util.ArrayList;

public final class ItemList extends ArrayList
{
}
