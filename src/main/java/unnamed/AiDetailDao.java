package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.evnelia.common.bean.AiDetailInfo;

import java.util.List;

/**
 * The AI chat messages, one row per sent message, keyed by its send time {@code ms}.
 */
@Dao
public interface AiDetailDao {
    @Query("SELECT * FROM ai_detail_info WHERE ms = :ms")
    List<AiDetailInfo> queryByMs(long ms);

    @Query("SELECT * FROM ai_detail_info WHERE rcode = :rcode ORDER BY ms")
    List<AiDetailInfo> queryByRcode(String rcode);

    @Insert
    void insert(AiDetailInfo info);

    @Update
    void update(AiDetailInfo info);
}
