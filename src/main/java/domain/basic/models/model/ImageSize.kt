/*
 * Lists the two image sizes that a menu item carries alongside its image.
 */
package domain.basic.models.model

enum class ImageSize {
    BIG, SMALL
}
