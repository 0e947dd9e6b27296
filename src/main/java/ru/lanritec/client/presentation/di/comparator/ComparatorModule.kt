/*
 * Provides a fixed site keyword under the LanritecSiteKeyword qualifier and passes it to
 * ReferenceComparatorImpl. The qualifier keeps this String apart from the other String bindings in
 * the graph.
 */
package ru.lanritec.client.presentation.di.comparator

import dagger.Module
import dagger.Provides
import data.impl.utils.ReferenceComparatorImpl
import domain.basic.referenceComporator.ReferenceComparator

@Module
class ComparatorModule {

    @Provides
    @LanritecSiteKeyword
    fun provideSiteKeyword(): String {
        return "foodshop.example"
    }

    @Provides
    fun provideReferenceComparator(
        @LanritecSiteKeyword keyword: String
    ): ReferenceComparator {
        return ReferenceComparatorImpl(keyword)
    }

}
