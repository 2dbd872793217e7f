/*
 * Holds only an empty abstract class with no body or members.
 */
package com.zennolix.applockermod.fack_icon.dynamicicon

abstract class CalenderDefaultAppIcon
