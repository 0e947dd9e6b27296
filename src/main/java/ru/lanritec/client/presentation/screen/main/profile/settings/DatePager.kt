/*
 * Two scrolling wheel pickers for a settings date: DayPager lists the days of a month in a
 * LazyColumn, and MonthPager pages through month names in a VerticalPager. In DayPager, list state
 * feeds the selection: the row just below the first visible row becomes currentValue, and an
 * effect reports that value through onChange and snaps the list to a whole row. MonthPager reports
 * every current-page change through onChange. Neither composable keeps the chosen value; callers
 * hold it and pass it back in.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.VerticalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.min

@Composable
fun DayPager(day: Int, monthDayAmount: Int, modifier: Modifier, onChange: (Int) -> Unit) {
    // Index 0 and the last index are blank padding rows around the real days
    val monthDays by remember(monthDayAmount) {
        // For monthDayAmount 31 this gives 0..32, which is 33 entries. Each entry equals its own
        // index, so a day's position and its value match.
        mutableStateOf((0..(monthDayAmount + 1)).toList())
    }
    // Starting one row above the day puts that day in the second, selected row. For example, day 5
    // starts with row 4 at the top. The min caps the start at monthDayAmount.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = min(monthDayAmount, monthDays.indexOf(day) - 1))
    var currentValue by remember {
        // This holds the list index of the bold row. Because entries equal their indices, it is
        // also the day number sent to onChange.
        mutableStateOf(monthDays.indexOf(day))
    }


    // When scrolling stops, report the selected day and snap to the nearest item
    LaunchedEffect(listState.isScrollInProgress.not()) {
        // The key flips both when a scroll starts and when it ends, and the effect also runs once
        // on first composition. Each run restarts this block and calls onChange.
        onChange(currentValue)
        // Scrolling to the nearest item drops any partial offset, so rows line up with the
        // top edge again.
        val firstItemSize = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0
        // For example, with a first item 100px tall and an offset of 60px, 60 > 50, so the list
        // snaps to the next index. An offset of 40px keeps the current index.
        listState.animateScrollToItem(
            if (listState.firstVisibleItemScrollOffset > firstItemSize / 2) {
                listState.firstVisibleItemIndex + 1
            } else {
                listState.firstVisibleItemIndex
            }
        )
    }

    LazyColumn(
        modifier = modifier,
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        items(monthDays.size) { index ->
            val firstVisibleIndex = remember {
                derivedStateOf {
                    listState.firstVisibleItemIndex
                }
            }
            // The row right below the first visible one is the selected day
            if (index == firstVisibleIndex.value + 1) {
                // This write happens during composition of that row. It is what moves the bold
                // styling and sets the value the snap effect reports.
                currentValue = index
            }
            Box(
                modifier = Modifier
                    .height(36.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Padding rows show a single space instead of a number, so they keep the row
                // height but show no digit.
                Text(
                    text = if (index == 0 || index > monthDayAmount){
                        " "
                    } else {
                        "$index"
                    },
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = if (currentValue == index) {
                        FontWeight.Bold
                    } else {
                        FontWeight.Normal
                    }
                )
            }
            // Dividers go only under days 1 through monthDayAmount - 1, so no line follows the top
            // padding row or the last day.
            if (index in 1 until monthDayAmount) {
                Divider(
                    modifier = Modifier
                        .height(1.dp)
                        .background(Color.LightGray)
                )
            }
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun MonthPager(modifier: Modifier, monthsList: ImmutableList<String>, chosenMonth: Int, onChange: (Int) -> Unit){
    // This starts on the page whose index is chosenMonth, an index into monthsList.
    val state = rememberPagerState(initialPage = chosenMonth)
    LaunchedEffect(state){
        // snapshotFlow emits the current page first and then each distinct change. The collector
        // therefore calls onChange on entry and after every page settle.
        snapshotFlow {
            state.currentPage
        }
            .collect{
                onChange(it)
            }
    }
    // The top and bottom padding are close to one 36dp row, so neighbouring month pages stay
    // visible above and below the current one.
    VerticalPager(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(top = 35.dp, bottom = 36.dp),
        count = monthsList.size
    ) { i ->
        Box(
            modifier = Modifier
                .height(36.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The bold month follows state.currentPage, not chosenMonth, so it moves as the user
            // pages.
            Text(
                text = monthsList[i],
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = if (state.currentPage == i) {
                    FontWeight.Bold
                } else {
                    FontWeight.Normal
                }
            )
        }
        // Unlike DayPager, every page here, including the last month, gets a divider below its
        // row.
        Divider(
            modifier = Modifier
                .height(1.dp)
                .background(Color.LightGray)
        )
    }
}
