package domain.basic.models.cart
