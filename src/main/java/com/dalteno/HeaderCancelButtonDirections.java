/*
 * Two values, LEFT and RIGHT, that CuckooViewController stores and parcels.
 */
package com.dalteno;

public enum HeaderCancelButtonDirections {
    LEFT,
    RIGHT
}
