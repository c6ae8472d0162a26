/*
 * Gathers Redis keys whose names match the stored prefix by running an incremental SCAN inside a
 * connection callback and returning them as strings.
 */
package com.lc.ibps.components.cache.redis;

import com.lc.ibps.base.core.util.string.StringUtil;

import java.util.LinkedHashSet;
import java.util.Set;

import org.springframework.dao.DataAccessException;
import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.core.Cursor;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.ScanOptions;

public class RedisKeysCallback implements RedisCallback<Set<String>> {

	private final String keyPrefix;
	/**
	 * Hint for how many keys Redis checks per SCAN step, not a limit on how many are returned.
	 */
	private final int count;
	
	public RedisKeysCallback(String keyPrefix, int count) {
		this.keyPrefix = keyPrefix;
		this.count = count;
	}
	
	@Override
	public Set<String> doInRedis(RedisConnection connection) throws DataAccessException {
		// SCAN may return a key more than once, so the set removes repeats and keeps scan order.
		Set<String> keys = new LinkedHashSet<String>();
		Cursor<byte[]> cursor = connection.scan(new ScanOptions.ScanOptionsBuilder().match(StringUtil.build(keyPrefix, "*")).count(count).build());
		while(cursor.hasNext()){
			// Decodes key bytes with the platform default charset.
			keys.add(new String(cursor.next()));
		}	
		return keys;
	}

}
