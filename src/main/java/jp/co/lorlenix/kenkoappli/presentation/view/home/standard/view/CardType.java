/*
 * The kinds of fixed card that CardPagerAdapter can place before the stamp pages.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

enum CardType {
    HEALTHY_CARD, FUN_CARD
}
