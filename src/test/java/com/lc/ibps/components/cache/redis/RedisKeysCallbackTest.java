/*
 * Writes three string keys to a Redis server reached with the factory's default settings, then
 * checks that RedisKeysCallback returns exactly those starting with "test:".
 */
package com.lc.ibps.components.cache.redis;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;

public class RedisKeysCallbackTest {

	@Test
	public void listsEveryKeyUnderThePrefix() {
		JedisConnectionFactory factory = new JedisConnectionFactory();
		// The factory has to be initialised before the template opens connections through it.
		factory.afterPropertiesSet();
		StringRedisTemplate template = new StringRedisTemplate(factory);
		template.opsForValue().set("test:a", "1");
		template.opsForValue().set("test:b", "2");
		template.opsForValue().set("other:c", "3");
		// Comparing as sets ignores key order, and "other:c" must be absent.
		assertEquals(new HashSet<String>(Arrays.asList("test:a", "test:b")), template.execute(new RedisKeysCallback("test:", 1)));
	}

}
