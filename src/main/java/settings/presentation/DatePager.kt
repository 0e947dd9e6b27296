/*
 * Vertical wheel-style pickers for a day of the month and a month name, each reporting its
 * selection through onChange. DayPager lists indices with a blank row at each end, treats the row
 * below the first visible one as selected and snaps to the nearest row when scrolling settles.
 * MonthPager wraps an accompanist VerticalPager and forwards each change of the current page.
 * Selection state lives inside each composable, and callers only supply the starting value.
 */
package settings.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.*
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

@Composable
fun DayPager(
    day: Int,
    monthDayAmount: Int,
    modifier: Modifier,
    onChange: (Int) -> Unit,
)
{
    // Blank padding items surround the actual days so the selected day can sit in the middle row
    val state = remember(monthDayAmount) {
        // Indices 0..monthDayAmount+1 equal their values, so indexOf(day) is day itself and the
        // two end indices render blank; the list is rebuilt when the month length changes.
        mutableStateOf((0..monthDayAmount+1).toList())
    }

    // Puts day in the second visible row: day 15 of 30 makes index 14 first visible.
    val listState = rememberLazyListState(
        minOf(monthDayAmount, state.value.indexOf(day)-1)
    )

    val currentValue = remember {
        mutableStateOf(state.value.indexOf(day))
    }

    // Once scrolling stops, report the selection and snap to the nearest item
    LaunchedEffect(!listState.isScrollInProgress)
    {
        // The key flips both when a scroll starts and when it ends, so this block reruns and
        // reports at each transition.
        onChange(currentValue.value)
        val firstItemSize = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0
        // With 100 px rows, a 60 px offset snaps to the next row, while a 40 px offset settles
        // back on the first visible one.
        listState.animateScrollToItem(
            if (listState.firstVisibleItemScrollOffset > firstItemSize / 2) {
                listState.firstVisibleItemIndex + 1
            } else {
                listState.firstVisibleItemIndex
            }
        )
    }

    LazyColumn(modifier, listState, horizontalAlignment = Alignment.CenterHorizontally)
    {
        items(state.value.size)
        { index ->

            val currentIndex = remember {
                derivedStateOf {
                    listState.firstVisibleItemIndex
                }
            }

            // Composing the row just below the first visible one updates the selection, matching
            // the start position set above.
            if (index == currentIndex.value+1)
                currentValue.value = index

            Box(modifier = Modifier
                .height(36.dp)
                .fillMaxWidth(),
                contentAlignment = Alignment.Center)
            {
                Text(
                    text = if (index == 0 || index > monthDayAmount) " " else {
                        "$index"
                    },
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = if (currentValue.value == index)
                        FontWeight.Bold else FontWeight.Normal
                )
            }

            // Dividers go under days 1 through monthDayAmount-1, never under the last day or the
            // blank rows.
            if (index in 1 until monthDayAmount)
                Divider(
                    modifier = Modifier.height(1.dp).background(Color.LightGray),
                )
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun MonthPager(
    modifier: Modifier,
    monthsList: ImmutableList<String>,
    initialPage: Int,
    onChange: (Int) -> Unit,
)
{
    val pagerState = rememberPagerState(initialPage)

    LaunchedEffect(pagerState)
    {
        // Emits whenever currentPage changes, for as long as this pager state stays in
        // composition.
        snapshotFlow { pagerState.currentPage }.collect {
            onChange(it)
        }
    }

    VerticalPager(monthsList.size, modifier, pagerState,
        contentPadding = PaddingValues(
        start = 0.dp, // TODO: Переменные и разобраться с их значением
        top = 35.dp,
        end = 0.dp,
        bottom = 36.dp
    ), content =
    {
        Box(modifier = Modifier
            .height(36.dp)
            .fillMaxWidth(),
            contentAlignment = Alignment.Center)
        {
            Text(
                text = monthsList[it],
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = if (pagerState.currentPage == it)
                    FontWeight.Bold else FontWeight.Normal
            )
        }

        Divider(
            modifier = Modifier.height(1.dp).background(Color.LightGray),
        )
    })
}
