/*
 * An annotation kept at runtime, so reflection can read its resId, which defaults to 0.
 */
package domain.basic.models.types

@Retention(AnnotationRetention.RUNTIME)
annotation class Display(val resId: Int = 0)
