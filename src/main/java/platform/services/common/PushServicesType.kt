/*
 * Lists the push service kinds that source selection and availability checks key on.
 */
package platform.services.common

enum class PushServicesType {
    GOOGLE,
    HUAWEI,
    FALLBACK
}
