/*
 * Lists the search screen's events: a default value, adding a menu item to the cart, or opening
 * the restaurant of a menu item.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import domain.basic.models.menu.MenuItemEntity

public sealed class SearchScreenEvents {
  public object Default : SearchScreenEvents()

  public class AddedToCart(public val menuItemEntity: MenuItemEntity) : SearchScreenEvents()

  public class OpenRestaurant(public val menuItemEntity: MenuItemEntity) : SearchScreenEvents()
}
