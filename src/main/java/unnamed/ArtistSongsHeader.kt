package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * The songs heading of StreamsScreens.ArtistScreen's list (ArtistPanelLambda): the loaded song count and 搜索 /
 * 收起, which turns [searchState] on and off; while on, a field edits [queryState], the text the list is filtered by
 * (title or artist). Closing the search clears it.
 */
@Composable
fun ArtistSongsHeader(songCount: Int, searchState: MutableState<Any?>, queryState: MutableState<Any?>) {
    val colors = LocalColors.current
    val searching = searchState.value == true
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("歌曲 $songCount", Modifier.weight(1f), fontSize = 15.sp)
            Text(if (searching) "收起" else "搜索",
                Modifier.clickable {
                    if (searching) queryState.value = ""
                    searchState.value = !searching
                }.padding(horizontal = 8.dp, vertical = 4.dp),
                fontSize = 14.sp, color = colors.primary)
        }
        if (searching) {
            TextField(
                value = queryState.value as String,
                onValueChange = { queryState.value = it },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                label = "搜索已加载的歌曲",
                singleLine = true,
            )
        }
    }
}
