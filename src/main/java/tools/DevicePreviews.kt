/*
 * Declares a marker annotation with no parameters or meta-annotations of its own.
 */
package tools

annotation class DevicePreviews
