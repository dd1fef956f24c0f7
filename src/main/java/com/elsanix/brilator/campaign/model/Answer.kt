/*
 * Holds one private, immutable name and value pair of strings.
 */
package com.elsanix.brilator.campaign.model

class Answer(private val name:String, private val value:String)
