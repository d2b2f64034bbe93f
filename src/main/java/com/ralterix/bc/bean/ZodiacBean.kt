/*
 * Plain record of String fields with a list of nested three-String sub-records; as data classes
 * both get value-based equals, hashCode and copy.
 */
package com.ralterix.bc.bean

data class ZodiacBean(
    val name: String,
    val years: String,
    val fw: String,
    val sc: String,
    val sz: String,
    val xyh: String,
    val ys: String,
    val sy: String,
    val aq: String,
    val xg: String,
    val yd: String,
    val qd: String,
    val bx: String,
    val currentAge: ArrayList<ZodiacSubBean>
) {
    data class ZodiacSubBean(
        val y: String,
        val s: String,
        val x: String
    )
}
