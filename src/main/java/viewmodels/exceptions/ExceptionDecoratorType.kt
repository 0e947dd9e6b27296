package viewmodels.exceptions

/**
 * Sealed, so a when over these types is exhaustive and needs no else branch.
 */
sealed class ExceptionDecoratorType {
    /**
     * ExceptionDecorator, который обрабатывает любые возникшие ошибки.
     */
    data object HandleAllException : ExceptionDecoratorType()

    /**
     * ExceptionDecorator, который обрабатывает ошибку запроса.
     */
    data object HandleBadWorkException : ExceptionDecoratorType()

    /**
     * ExceptionDecorator, который обрабатывает ошибку соединения.
     */
    data object HandleConnectionException : ExceptionDecoratorType()

}
