package localStore.base.stores

interface TradeAreaStore {

    /** Id торговой зоны */
    var tradeAreaId: String?

}
