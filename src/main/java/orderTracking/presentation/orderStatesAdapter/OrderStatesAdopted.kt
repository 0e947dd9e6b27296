/*
 * Maps order statuses to what the tracking screen shows: each subtype of the sealed class fixes a
 * title and subtitle string resource and carries its own progress value. Thirteen subtypes exist.
 * Eleven supply a Lottie animation through LottieResourceProvider, and Canceled and Completed
 * supply a drawable id through DrawableResourceProvider. A view can read title, subTitle and
 * progress from the base type, then check which provider interface a state implements to pick the
 * matching kind of image. The extension functions at the end test for the end states by type.
 */
package orderTracking.presentation.orderStatesAdapter

import domain.basic.models.orders.CancellationReasonEntity
import orderTracking.presentation.lottie.LottieResources
import ru.lanritec.features.orderTracking.presentation.R

/**
 * Order states adopted to view
 */
sealed class OrderStatesAdopted(
    open val progress: Float,
    val title: Int,
    val subTitle: Int,
) {
    // Order delayed state
    data class Delayed(override val progress: Float) :
        OrderStatesAdopted(
            progress = progress,
            title = R.string.order_tracking_status_delayed_title,
            subTitle = R.string.order_tracking_status_delayed_subtitle,
        ), LottieResourceProvider {
        /**
         * Delayed is the only state with the OrderDelayed animation, so it stands apart visually
         * as well as through isDelayed.
         */
        override val resource: LottieResources
            get() = LottieResources.OrderDelayed
    }

    // Order under preparation
    data class UnderPreparation(override val progress: Float, val streamUrl: String?) :
        OrderStatesAdopted(
            progress = progress,
            title = R.string.order_tracking_status_waiting_for_preparation_title,
            subTitle = R.string.order_tracking_status_waiting_for_preparation_subtitle,
        ), LottieResourceProvider {
        /**
         * This is the same animation and the same title and subtitle as WaitingForPreparation, so
         * on screen the two differ only in the nullable streamUrl this state carries.
         */
        override val resource: LottieResources
            get() = LottieResources.SandWatchesWaiting
    }

    // Waiting for payment
    data class WaitingForPayment(override val progress: Float, val paymentUrl: String) :
        OrderStatesAdopted(
            progress = progress,
            title = R.string.order_tracking_status_waiting_for_payment_title,
            subTitle = R.string.order_tracking_status_waiting_for_payment_subtitle,
        ), LottieResourceProvider {
        /**
         * WaitingForPayment and PaymentProceeding share this animation and differ only in their
         * texts; paymentUrl is non-null here, unlike streamUrl in UnderPreparation.
         */
        override val resource: LottieResources
            get() = LottieResources.WaitingPayment
    }

    // Payment proceeding on the bank's side
    data class PaymentProceeding(override val progress: Float) :
        OrderStatesAdopted(
            progress = progress,
            title = R.string.order_tracking_status_payment_proceeding_title,
            subTitle = R.string.order_tracking_status_payment_proceeding_subtitle,
        ), LottieResourceProvider {
        /**
         * The getter runs on every read but always yields the same constant, so reading it has no
         * side effect.
         */
        override val resource: LottieResources
            get() = LottieResources.WaitingPayment
    }

    // Waiting for confirmation
    data class WaitingForConfirmation(override val progress: Float) :
        OrderStatesAdopted(
            progress = progress,
            title = R.string.order_tracking_status_waiting_for_confirmation_title,
            subTitle = R.string.order_tracking_status_waiting_for_confirmation_subtitle,
        ), LottieResourceProvider {
        /**
         * WaitingForConfirmation and WaitingForConfirm use different string resources but the same
         * SandWatchesWaiting animation.
         */
        override val resource: LottieResources
            get() = LottieResources.SandWatchesWaiting
    }

    // Waiting for confirm
    data class WaitingForConfirm(override val progress: Float) :
        OrderStatesAdopted(
            progress = progress,
            title = R.string.order_tracking_status_waiting_for_confirm_title,
            subTitle = R.string.order_tracking_status_waiting_for_confirm_subtitle,
        ), LottieResourceProvider {
        /**
         * SandWatchesWaiting is shared by four states: UnderPreparation, WaitingForConfirmation,
         * WaitingForConfirm and WaitingForPreparation.
         */
        override val resource: LottieResources
            get() = LottieResources.SandWatchesWaiting
    }

    // Order delivered
    data class Delivered(override val progress: Float) :
        OrderStatesAdopted(
            progress = progress,
            title = R.string.order_tracking_status_on_the_way_title,
            subTitle = R.string.order_tracking_status_on_the_way_subtitle,
        ), LottieResourceProvider {
        /**
         * Delivered, WaitingDelivery and TakenByCourier have identical on-the-way texts and the
         * CarDriving animation, so a view cannot tell them apart from these fields; only the type
         * and progress differ.
         */
        override val resource: LottieResources
            get() = LottieResources.CarDriving
    }

    // Order waiting for delivery
    data class WaitingDelivery(override val progress: Float) :
        OrderStatesAdopted(
            progress = progress,
            title = R.string.order_tracking_status_on_the_way_title,
            subTitle = R.string.order_tracking_status_on_the_way_subtitle,
        ), LottieResourceProvider {
        /**
         * Same resources as Delivered; a change to the on-the-way look has to be repeated in all
         * three courier-stage states.
         */
        override val resource: LottieResources
            get() = LottieResources.CarDriving
    }

    // Order taken by courier
    data class TakenByCourier(override val progress: Float) :
        OrderStatesAdopted(
            progress = progress,
            title = R.string.order_tracking_status_on_the_way_title,
            subTitle = R.string.order_tracking_status_on_the_way_subtitle,
        ), LottieResourceProvider {
        /**
         * Progress is a constructor parameter of the data class, so two TakenByCourier values with
         * different progress are not equal.
         */
        override val resource: LottieResources
            get() = LottieResources.CarDriving
    }

    // Order waiting for preparation
    data class WaitingForPreparation(override val progress: Float) :
        OrderStatesAdopted(
            progress = progress,
            title = R.string.order_tracking_status_waiting_for_preparation_title,
            subTitle = R.string.order_tracking_status_waiting_for_preparation_subtitle,
        ), LottieResourceProvider {
        /**
         * The texts are identical to UnderPreparation's, but this state has no stream URL.
         */
        override val resource: LottieResources
            get() = LottieResources.SandWatchesWaiting
    }

    // Order canceled
    data class Canceled(override val progress: Float, val cancellationReason: CancellationReasonEntity?) :
        OrderStatesAdopted(
            progress = progress,
            title = R.string.order_tracking_status_canceled_title,
            subTitle = when (cancellationReason) {
                /**
                 * The subtitle is chosen once, when the state is built, from the cancellation
                 * reason: a missing reason falls back to the empty string resource.
                 */
                null -> R.string.order_tracking_empty_resource
                /**
                 * For example, Canceled(1f, FROM_BANK) gets the bank-specific subtitle, while any
                 * reason not listed here reaches the else branch and gets the empty resource, just
                 * like null.
                 */
                CancellationReasonEntity.FROM_BANK -> R.string.order_tracking_status_canceled_by_bank_subtitle
                /**
                 * An operator cancellation has its own subtitle; the title stays the shared
                 * canceled title whatever the reason.
                 */
                CancellationReasonEntity.BY_CALL_CENTER_OPERATOR -> R.string.order_tracking_status_canceled_by_operator_subtitle
                else -> R.string.order_tracking_empty_resource
            },
        ), DrawableResourceProvider {
        // Canceled shows a static drawable rather than an animation, so it implements
        // DrawableResourceProvider and resource is an Int id.
        override val resource: Int
            get() = R.drawable.ic_order_tracking_canceled
    }

    // Order completed
    data class Completed(val hasRating: Boolean, override val progress: Float, val isRatingAvailable: Boolean) :
        OrderStatesAdopted(
            progress = progress,
            title = R.string.order_tracking_status_order_completed_title,
            subTitle = R.string.order_tracking_status_order_completed_subtitle,
        ), DrawableResourceProvider {
        /**
         * hasRating and isRatingAvailable do not change title, subtitle or image; they are only
         * carried for the caller to read.
         */
        override val resource: Int
            get() = R.drawable.ic_order_tracking_ready
    }

    // Order waiting in restaurant
    data class WaitingInRestaurant(override val progress: Float) :
        OrderStatesAdopted(
            progress = progress,
            title = R.string.order_tracking_status_waiting_in_restaurant_title,
            subTitle = R.string.order_tracking_empty_resource,
        ), LottieResourceProvider {
        /**
         * This is the only Lottie state with an empty subtitle, and the only one using BagShining.
         */
        override val resource: LottieResources
            get() = LottieResources.BagShining
    }
}

/**
 * The test is by type only, so any progress or rating flags still count as completed.
 */
internal fun OrderStatesAdopted.isCompleted(): Boolean {
    return this is OrderStatesAdopted.Completed
}

/**
 * The check is true only for the Delayed subtype.
 */
internal fun OrderStatesAdopted.isDelayed(): Boolean {
    return this is OrderStatesAdopted.Delayed
}

/**
 * True for every Canceled state, including those with a null reason.
 */
internal fun OrderStatesAdopted.isCanceled(): Boolean {
    return this is OrderStatesAdopted.Canceled
}

/**
 * It combines the two end-state checks: for Canceled(0.5f, null), isCompleted is false and
 * isCanceled is true, so the result is true.
 */
internal fun OrderStatesAdopted.isCompletedOrCanceled(): Boolean {
    return isCompleted() || isCanceled()
}
